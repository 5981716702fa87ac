// Stand-in for the IFS Foundation class ifs.fnd.record.FndView: the base of generated views.
package ifs.fnd.record;

import ifs.fnd.base.SystemException;

public abstract class FndView extends FndAbstractRecord
{
   protected FndView(FndRecordMeta meta)
   {
      super(meta);
   }

   /** Copies the attributes of the same names (detail arrays included) and the state into another view. */
   protected void transformView(FndView to) throws SystemException
   {
      to.copy(this, false);
   }

   /** As transformView, but the values changed in a MODIFIED view are kept: a stored record merged into it. */
   protected void mergeView(FndView to) throws SystemException
   {
      to.copy(this, to.getState() == FndRecordState.MODIFIED_RECORD);
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      try
      {
         return getClass().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
         throw new IllegalStateException(e);
      }
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new FndArray();
   }
}
