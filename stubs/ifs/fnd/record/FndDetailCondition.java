// Stand-in for the IFS Foundation class ifs.fnd.record.FndDetailCondition: a condition on the detail rows of a master.
package ifs.fnd.record;

public class FndDetailCondition extends FndCondition
{
   private final String arrayName;
   private final FndAbstractRecord detail;

   FndDetailCondition(FndAbstractArray array, FndAbstractRecord detail, FndQueryReferenceCategory category)
   {
      this.arrayName = array.getName();
      this.detail = detail;
   }

   /** EXISTS_IN: some detail row has the values set in the detail template. */
   @Override
   public boolean match(FndAbstractRecord row)
   {
      FndAttribute attr = row.getAttribute(arrayName);
      if (!(attr instanceof FndAbstractArray))
         return false;
      for (FndAbstractRecord element : ((FndAbstractArray)attr).records)
         if (detail.matches(element))
            return true;
      return false;
   }
}
