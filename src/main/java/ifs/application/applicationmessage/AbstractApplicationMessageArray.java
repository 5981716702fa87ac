/*
 * Base for arrays of application-message records; its three constructors pass no argument, an
 * attribute description, or a description plus the parent key straight to FndAbstractArray.
 */
package ifs.application.applicationmessage;

import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndCompoundReference;

public abstract class AbstractApplicationMessageArray extends FndAbstractArray
{
   protected AbstractApplicationMessageArray()
   {
   }

   protected AbstractApplicationMessageArray(FndAttributeMeta meta)
   {
      super(meta);
   }

   protected AbstractApplicationMessageArray(FndAttributeMeta meta, FndCompoundReference parentKeyInParent)
   {
      super(meta, parentKeyInParent);
   }
}
