// Stand-in for the IFS Foundation class ifs.fnd.record.FndAttributeType: the kind of an attribute.
package ifs.fnd.record;

public enum FndAttributeType
{
   TEXT, NUMBER, BOOLEAN, BINARY, TIMESTAMP, ENUMERATION, ARRAY, AGGREGATE, UNKNOWN
}
