package model;

/**
 * One entry of the archive OpenZipFileActivity has open.
 */
public class ZipFileItem {
}
