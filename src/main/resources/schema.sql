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

-- Image, Sound1 and Sound2 are kept as bytes; a slide with ImageOrigin or Sound2Origin 'R' takes
-- them from the slide whose ObjectID it references.
CREATE TABLE IF NOT EXISTS Slide (
  DataSetID BIGINT AUTO_INCREMENT PRIMARY KEY,
  ObjectID DOUBLE NOT NULL,
  ChangedBy VARCHAR(254) DEFAULT '' NOT NULL,
  Active BOOLEAN DEFAULT TRUE NOT NULL,
  ProjectCode VARCHAR(254) DEFAULT '' NOT NULL,
  LanguageCode VARCHAR(64) DEFAULT '' NOT NULL,
  Sequence INTEGER,
  DisplayTime SMALLINT,
  SlideHeadline VARCHAR(1024) DEFAULT '' NOT NULL,
  SlideDescription CLOB DEFAULT '' NOT NULL,
  ImageOrigin VARCHAR(1) DEFAULT 'O' NOT NULL,
  GraphicImage BLOB,
  GraphicFormat VARCHAR(16) DEFAULT '' NOT NULL,
  ImageOriginalFileName VARCHAR(1024) DEFAULT '' NOT NULL,
  ReferencedSlideObjectID DOUBLE DEFAULT 0 NOT NULL,
  ReferencedLanguageCode VARCHAR(64) DEFAULT '' NOT NULL,
  ReferencedSequence INTEGER,
  Sound1 BLOB,
  Sound1OriginalFileName VARCHAR(1024) DEFAULT '' NOT NULL,
  Sound2 BLOB,
  Sound2OriginalFileName VARCHAR(1024) DEFAULT '' NOT NULL,
  Sound2Origin VARCHAR(1) DEFAULT '' NOT NULL,
  ReferencedSound2SlideObjectID DOUBLE DEFAULT 0 NOT NULL,
  ReferencedSound2LanguageCode VARCHAR(64) DEFAULT '' NOT NULL,
  ReferencedSound2Sequence INTEGER
);
