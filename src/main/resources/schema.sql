create table if not exists DEMO1_TYPE (
    ID uuid not null,
    TYPE_ varchar(255),
    MODEL varchar(255),
    VERSION integer not null,
    CREATED_BY varchar(255),
    CREATED_DATE timestamp with time zone,
    LAST_MODIFIED_BY varchar(255),
    LAST_MODIFIED_DATE timestamp with time zone,
    primary key (ID)
);

create table if not exists DEMO1_SERIAL_NUM (
    ID uuid not null,
    MODEL varchar(255),
    SN varchar(255),
    VERSION integer not null,
    CREATED_BY varchar(255),
    CREATED_DATE timestamp with time zone,
    LAST_MODIFIED_BY varchar(255),
    LAST_MODIFIED_DATE timestamp with time zone,
    primary key (ID)
);

create table if not exists DEMO1_PARENT_ENTITY (
    ID uuid not null,
    TYPE varchar(255),
    AGE varchar(255),
    ADDRESS varchar(255),
    VERSION integer not null,
    CREATED_BY varchar(255),
    CREATED_DATE timestamp with time zone,
    LAST_MODIFIED_BY varchar(255),
    LAST_MODIFIED_DATE timestamp with time zone,
    primary key (ID)
);

create table if not exists DEMO1_CHILD_ENTITY (
    ID uuid not null,
    SN varchar(255),
    CHILD_AGE varchar(255),
    CHILD_ADDRESS varchar(255),
    PARENT_ENTITY_ID uuid not null,
    VERSION integer not null,
    CREATED_BY varchar(255),
    CREATED_DATE timestamp with time zone,
    LAST_MODIFIED_BY varchar(255),
    LAST_MODIFIED_DATE timestamp with time zone,
    primary key (ID),
    constraint FK_DEMO1_CHILD_ENTITY_ON_PARENT_ENTITY foreign key (PARENT_ENTITY_ID)
        references DEMO1_PARENT_ENTITY (ID)
);

create index if not exists IDX_DEMO1_CHILD_ENTITY_PARENT_ENTITY on DEMO1_CHILD_ENTITY (PARENT_ENTITY_ID);
