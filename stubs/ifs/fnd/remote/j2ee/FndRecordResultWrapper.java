// Stand-in for the IFS Foundation class ifs.fnd.remote.j2ee.FndRecordResultWrapper: the result of a local call with its context.
package ifs.fnd.remote.j2ee;

import ifs.fnd.base.FndContext;
import ifs.fnd.record.FndAbstractRecord;

public class FndRecordResultWrapper
{
   private final FndAbstractRecord result;

   public FndRecordResultWrapper(FndAbstractRecord result, FndContext context)
   {
      this.result = result;
   }

   public FndAbstractRecord getResult()
   {
      return result;
   }
}
