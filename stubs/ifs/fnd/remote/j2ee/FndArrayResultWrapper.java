// Stand-in for the IFS Foundation class ifs.fnd.remote.j2ee.FndArrayResultWrapper: the result of a local call with its context.
package ifs.fnd.remote.j2ee;

import ifs.fnd.base.FndContext;
import ifs.fnd.record.FndAbstractArray;

public class FndArrayResultWrapper
{
   private final FndAbstractArray result;

   public FndArrayResultWrapper(FndAbstractArray result, FndContext context)
   {
      this.result = result;
   }

   public FndAbstractArray getResult()
   {
      return result;
   }
}
