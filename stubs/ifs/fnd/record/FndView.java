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
      to.assign(this);
   }

   /** As transformView, but the values changed in the other view are kept: a stored record merged into a modified one. */
   protected void mergeView(FndView to) throws SystemException
   {
      to.copy(this, true);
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
