// Stand-in for the IFS Foundation class ifs.fnd.remote.j2ee.FndInvocationResult: the response of a remote call, its body or its error.
package ifs.fnd.remote.j2ee;

import ifs.fnd.base.IfsException;
import ifs.fnd.remote.FndSkeletonParameter;

public class FndInvocationResult
{
   private FndSkeletonParameter outBody;
   private IfsException error;

   public void setOutBody(FndSkeletonParameter outBody)
   {
      this.outBody = outBody;
   }

   public FndSkeletonParameter getOutBody()
   {
      return outBody;
   }

   public void setError(IfsException error)
   {
      this.error = error;
   }

   public IfsException getError()
   {
      return error;
   }
}
