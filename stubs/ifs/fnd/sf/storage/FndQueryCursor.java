// Stand-in for the IFS Foundation class ifs.fnd.sf.storage.FndQueryCursor: an open query result read record by record.
package ifs.fnd.sf.storage;

import ifs.fnd.base.IfsException;
import ifs.fnd.base.SystemException;
import ifs.fnd.record.FndAbstractArray;

public class FndQueryCursor
{
   private final FndAbstractArray result;
   int next;

   public FndQueryCursor(FndAbstractArray result)
   {
      this.result = result;
   }

   FndAbstractArray getResult()
   {
      return result;
   }

   public void close() throws SystemException
   {
      next = result.size();
   }

   public boolean resultWasNull() throws IfsException
   {
      return result.size() == 0;
   }
}
