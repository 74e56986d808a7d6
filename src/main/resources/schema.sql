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

-- Texts and layouts by Type: C common element, S supplementary text, L layout, F frame field,
-- T table column. Frame rows (F, T) name their frame class; -1 and NULL mean "not set".
CREATE TABLE IF NOT EXISTS LanguageDependantElement (
  DataSetID BIGINT AUTO_INCREMENT PRIMARY KEY,
  ObjectID DOUBLE NOT NULL,
  ChangedBy VARCHAR(254) DEFAULT '' NOT NULL,
  Active BOOLEAN DEFAULT TRUE NOT NULL,
  ProjectCode VARCHAR(254) DEFAULT '' NOT NULL,
  LanguageCode VARCHAR(64) DEFAULT '' NOT NULL,
  Type CHAR(1) DEFAULT '' NOT NULL,
  FrameClassObjectID DOUBLE DEFAULT 0 NOT NULL,
  FrameClassName VARCHAR(254) DEFAULT '' NOT NULL,
  ElementName VARCHAR(254) DEFAULT '' NOT NULL,
  ColumnName VARCHAR(254) DEFAULT '' NOT NULL,
  ColumnOrder SMALLINT DEFAULT 0 NOT NULL,
  ColumnWidth SMALLINT DEFAULT 0 NOT NULL,
  ElementText VARCHAR(4000) DEFAULT '' NOT NULL,
  ReferenceToCommon VARCHAR(254) DEFAULT '' NOT NULL,
  ToolTipText VARCHAR(4000) DEFAULT '' NOT NULL,
  MessageText VARCHAR(4000) DEFAULT '' NOT NULL,
  Mandatory VARCHAR(16) DEFAULT '' NOT NULL,
  MinimumValue VARCHAR(64) DEFAULT '' NOT NULL,
  MaximumValue VARCHAR(64) DEFAULT '' NOT NULL,
  MinimumLength SMALLINT DEFAULT -1 NOT NULL,
  MaximumLength SMALLINT DEFAULT -1 NOT NULL,
  NumberOfDecimals SMALLINT DEFAULT -1 NOT NULL,
  LabelFontName VARCHAR(254),
  LabelFontSize SMALLINT,
  LabelFontColor INTEGER,
  LabelFontStyle INTEGER,
  TextFontName VARCHAR(254),
  TextFontSize SMALLINT,
  TextFontColor INTEGER,
  TextFontStyle INTEGER,
  PanelBorderColor1 INTEGER,
  PanelBorderColor2 INTEGER,
  OptionalBorderHighlightColor INTEGER,
  OptionalBorderShadowColor INTEGER,
  MandatoryBorderHighlightColor INTEGER,
  MandatoryBorderShadowColor INTEGER,
  SelectedBorderHighlightColor INTEGER,
  SelectedBorderShadowColor INTEGER,
  EnterTriggeredButtonBorderHighlightColor INTEGER,
  EnterTriggeredButtonBorderShadowColor INTEGER
);

-- FrameClassName is blank for the function keys common to all frames.
CREATE TABLE IF NOT EXISTS LanguageDependantFunctionKey (
  DataSetID BIGINT AUTO_INCREMENT PRIMARY KEY,
  ObjectID DOUBLE NOT NULL,
  ChangedBy VARCHAR(254) DEFAULT '' NOT NULL,
  Active BOOLEAN DEFAULT TRUE NOT NULL,
  ProjectCode VARCHAR(254) DEFAULT '' NOT NULL,
  LanguageCode VARCHAR(64) DEFAULT '' NOT NULL,
  FrameClassName VARCHAR(254) DEFAULT '' NOT NULL,
  ButtonName VARCHAR(254) DEFAULT '' NOT NULL,
  InternalKeyCode VARCHAR(64) DEFAULT '' NOT NULL,
  DisplayedKeyCode VARCHAR(64) DEFAULT '' NOT NULL,
  IconFileName VARCHAR(1024) DEFAULT '' NOT NULL,
  WarningIconFileName VARCHAR(1024) DEFAULT '' NOT NULL
);

-- Frame classes with title, icon and help file; entered directly (no task maintains them).
-- Their field (F) and table column (T) rows are in LanguageDependantElement.
CREATE TABLE IF NOT EXISTS LanguageDependantFrame (
  DataSetID BIGINT AUTO_INCREMENT PRIMARY KEY,
  ObjectID DOUBLE NOT NULL,
  ChangedBy VARCHAR(254) DEFAULT '' NOT NULL,
  Active BOOLEAN DEFAULT TRUE NOT NULL,
  ProjectCode VARCHAR(254) DEFAULT '' NOT NULL,
  LanguageCode VARCHAR(64) DEFAULT '' NOT NULL,
  FrameClass VARCHAR(254) DEFAULT '' NOT NULL,
  FrameTitle VARCHAR(4000) DEFAULT '' NOT NULL,
  IconFileName VARCHAR(1024) DEFAULT '' NOT NULL,
  HelpFileName VARCHAR(1024) DEFAULT '' NOT NULL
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
