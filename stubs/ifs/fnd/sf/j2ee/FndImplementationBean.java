// Stand-in for the IFS Foundation class ifs.fnd.sf.j2ee.FndImplementationBean: the base of beans called locally inside an activity's call.
package ifs.fnd.sf.j2ee;

import ifs.fnd.base.IfsException;
import ifs.fnd.sf.storage.FndEntityHandler;

public abstract class FndImplementationBean
{
   protected void beforeCall() throws IfsException
   {
      FndEntityHandler.begin();
   }

   protected void afterCall() throws IfsException
   {
      FndEntityHandler.end();
   }

   protected void rollback()
   {
      FndEntityHandler.rollback();
   }
}
