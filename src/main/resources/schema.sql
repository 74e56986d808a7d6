-- Tables of the project assistant; run on every connect, so each statement must be repeatable.
-- Base columns of every table: DataSetID (one row per stored version), ObjectID (the logical
-- object, kept over all its versions), ChangedBy, and Active (FALSE for replaced or deactivated rows).

CREATE TABLE IF NOT EXISTS Project (
  DataSetID BIGINT AUTO_INCREMENT PRIMARY KEY,
  ObjectID DOUBLE NOT NULL,
  ChangedBy VARCHAR(254) DEFAULT '' NOT NULL,
  Active BOOLEAN DEFAULT TRUE NOT NULL,
  ProjectCode VARCHAR(254) DEFAULT '' NOT NULL,
  LanguageCode VARCHAR(64) DEFAULT '' NOT NULL,
  TargetDirectory VARCHAR(1024) DEFAULT '' NOT NULL,
  FinalMaximumWidth INTEGER DEFAULT 0 NOT NULL,
  FinalMaximumHeight INTEGER DEFAULT 0 NOT NULL,
  ThumbnailMaximumWidth INTEGER DEFAULT 0 NOT NULL,
  ThumbnailMaximumHeight INTEGER DEFAULT 0 NOT NULL,
  ShrinkImageAtImport VARCHAR(16) DEFAULT 'N' NOT NULL,
  GenerateIndexPage VARCHAR(16) DEFAULT 'N' NOT NULL,
  DistinctIndexDirectoryAndFileName VARCHAR(1024) DEFAULT '' NOT NULL
);

CREATE TABLE IF NOT EXISTS Message (
  DataSetID BIGINT AUTO_INCREMENT PRIMARY KEY,
  ObjectID DOUBLE NOT NULL,
  ChangedBy VARCHAR(254) DEFAULT '' NOT NULL,
  Active BOOLEAN DEFAULT TRUE NOT NULL,
  ProjectCode VARCHAR(254) DEFAULT '' NOT NULL,
  LanguageCode VARCHAR(64) DEFAULT '' NOT NULL,
  ErrorOriginClass VARCHAR(254) DEFAULT '' NOT NULL,
  ErrorOriginCode VARCHAR(254) DEFAULT '' NOT NULL,
  ProcessIndicator VARCHAR(16) DEFAULT '' NOT NULL,
  LogIndicator VARCHAR(16) DEFAULT '' NOT NULL,
  MessageSourceIndicator VARCHAR(16) DEFAULT '' NOT NULL,
  ErrorMessage VARCHAR(4000) DEFAULT '' NOT NULL,
  ReferenceOriginClass VARCHAR(254) DEFAULT '' NOT NULL,
  ReferenceOriginCode VARCHAR(254) DEFAULT '' NOT NULL
);

CREATE TABLE IF NOT EXISTS WebSection (
  DataSetID BIGINT AUTO_INCREMENT PRIMARY KEY,
  ObjectID DOUBLE NOT NULL,
  ChangedBy VARCHAR(254) DEFAULT '' NOT NULL,
  Active BOOLEAN DEFAULT TRUE NOT NULL,
  ProjectCode VARCHAR(254) DEFAULT '' NOT NULL,
  WebSectionDirectory VARCHAR(254) DEFAULT '' NOT NULL,
  WebSectionDescription VARCHAR(1024) DEFAULT '' NOT NULL
);

-- Entered directly; no task maintains it. FrameType: ' ' ordinary frame, 'L' logo, 'C' content frame.
CREATE TABLE IF NOT EXISTS WebFrameName (
  DataSetID BIGINT AUTO_INCREMENT PRIMARY KEY,
  ObjectID DOUBLE DEFAULT 0 NOT NULL,
  ChangedBy VARCHAR(254) DEFAULT '' NOT NULL,
  Active BOOLEAN DEFAULT TRUE NOT NULL,
  ProjectCode VARCHAR(254) DEFAULT '' NOT NULL,
  WebFrameName VARCHAR(254) DEFAULT '' NOT NULL,
  FrameType VARCHAR(16) DEFAULT ' ' NOT NULL
);

CREATE TABLE IF NOT EXISTS WebSurroundingDocument (
  DataSetID BIGINT AUTO_INCREMENT PRIMARY KEY,
  ObjectID DOUBLE NOT NULL,
  ChangedBy VARCHAR(254) DEFAULT '' NOT NULL,
  Active BOOLEAN DEFAULT TRUE NOT NULL,
  ProjectCode VARCHAR(254) DEFAULT '' NOT NULL,
  LanguageCode VARCHAR(64) DEFAULT '' NOT NULL,
  WebFrameName VARCHAR(254) DEFAULT '' NOT NULL,
  WebSectionDirectory VARCHAR(254) DEFAULT '' NOT NULL,
  DocumentFileName VARCHAR(1024) DEFAULT '' NOT NULL
);

-- LeadingDocumentObjectID: 0 for a leading document, else the ObjectID of the one it translates.
CREATE TABLE IF NOT EXISTS WebContentDocument (
  DataSetID BIGINT AUTO_INCREMENT PRIMARY KEY,
  ObjectID DOUBLE NOT NULL,
  ChangedBy VARCHAR(254) DEFAULT '' NOT NULL,
  Active BOOLEAN DEFAULT TRUE NOT NULL,
  ProjectCode VARCHAR(254) DEFAULT '' NOT NULL,
  LanguageCode VARCHAR(64) DEFAULT '' NOT NULL,
  WebSectionDirectory VARCHAR(254) DEFAULT '' NOT NULL,
  DocumentDirectoryAndName VARCHAR(1024) DEFAULT '' NOT NULL,
  LeadingDocumentObjectID DOUBLE DEFAULT 0 NOT NULL,
  ToDoList VARCHAR(4000) DEFAULT '' NOT NULL,
  TimeInvolved INTEGER DEFAULT 0 NOT NULL,
  DegreeOfCompletion INTEGER DEFAULT 0 NOT NULL,
  Priority INTEGER DEFAULT 0 NOT NULL
);
