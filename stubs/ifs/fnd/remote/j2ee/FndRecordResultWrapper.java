// Stand-in for the IFS Foundation class ifs.fnd.remote.j2ee.FndRecordResultWrapper: the result of a local call with its context.
package ifs.fnd.remote.j2ee;

import ifs.fnd.base.FndContext;
import ifs.fnd.record.FndAbstractRecord;

public class FndRecordResultWrapper
{
   private final FndAbstractRecord result;
   private final FndContext context;

   public FndRecordResultWrapper(FndAbstractRecord result, FndContext context)
   {
      this.result = result;
      this.context = context;
   }

   public FndAbstractRecord getResult()
   {
      return result;
   }
}
