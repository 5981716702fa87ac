// Stand-in for the IFS Foundation class ifs.fnd.record.FndQueryReferenceCategory: how a detail condition relates to the master.
package ifs.fnd.record;

public enum FndQueryReferenceCategory
{
   EXISTS_IN
}
