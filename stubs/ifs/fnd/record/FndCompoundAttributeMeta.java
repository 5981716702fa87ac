// Stand-in for the IFS Foundation class ifs.fnd.record.FndCompoundAttributeMeta: the metadata of a detail array or aggregate.
package ifs.fnd.record;

public class FndCompoundAttributeMeta extends FndAttributeMeta
{
   /**
    * This stub ignores the detail meta, which the library class keeps.
    */
   public FndCompoundAttributeMeta(FndRecordMeta owner, String name, FndRecordMeta detail)
   {
      super(owner, name, "", 0);
   }

   public FndCompoundAttributeMeta(FndRecordMeta owner, String name, FndCompoundReferenceMeta detailKey, FndCompoundReferenceMeta parentKey)
   {
      super(owner, name, "", 0);
   }
}
