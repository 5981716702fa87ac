// Stand-in for the IFS Foundation class ifs.fnd.record.FndCondition: a query condition added to a condition record.
package ifs.fnd.record;

public abstract class FndCondition
{
   /** Whether a stored row of the queried entity meets the condition. */
   public abstract boolean match(FndAbstractRecord row);
}
