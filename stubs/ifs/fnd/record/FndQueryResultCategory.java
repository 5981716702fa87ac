// Stand-in for the IFS Foundation class ifs.fnd.record.FndQueryResultCategory: an aggregate function in a query result.
package ifs.fnd.record;

public enum FndQueryResultCategory
{
   COUNT
}
