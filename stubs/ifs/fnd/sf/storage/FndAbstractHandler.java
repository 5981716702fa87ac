// Stand-in for the IFS Foundation class ifs.fnd.sf.storage.FndAbstractHandler: the base of the activity implementations.
package ifs.fnd.sf.storage;

import ifs.fnd.base.IfsException;

import java.util.ArrayDeque;
import java.util.Deque;

/** Keeps the operations being run; the implementations call their own operations, so calls nest. */
public abstract class FndAbstractHandler
{
   private final Deque<String> operations = new ArrayDeque<String>();
   private String activityName;

   protected void setActivityName(String activityName)
   {
      this.activityName = activityName;
   }

   protected void beforeCall(String operation) throws IfsException
   {
      operations.push(activityName == null ? operation : activityName + "." + operation);
   }

   protected void afterCall() throws IfsException
   {
      operations.pop();
   }
}
