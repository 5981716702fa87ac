// Stand-in for the IFS Foundation class ifs.fnd.sf.storage.FndAbstractHandler: the base of the activity implementations.
package ifs.fnd.sf.storage;

import ifs.fnd.base.IfsException;

/**
 * Enters and leaves an operation of the activity; the calls nest, as the implementations call their own operations.
 * The stand-in has no grants to check and keeps no trace, so there is nothing to do on either side.
 */
public abstract class FndAbstractHandler
{
   protected void setActivityName(String activityName)
   {
   }

   protected void beforeCall(String operation) throws IfsException
   {
   }

   protected void afterCall() throws IfsException
   {
   }
}
