// Stand-in for the IFS Foundation class ifs.fnd.record.FndCompoundReference: the key of a record, or its reference to a parent key.
package ifs.fnd.record;

public class FndCompoundReference
{
   private final FndCompoundReferenceMeta meta;
   private final FndAttribute[] attributes;

   public FndCompoundReference(FndCompoundReferenceMeta meta, FndAttribute... attributes)
   {
      this.meta = meta;
      this.attributes = attributes;
   }

   public FndCompoundReferenceMeta getMeta()
   {
      return meta;
   }

   public FndAttribute[] getAttributes()
   {
      return attributes;
   }

   public void include()
   {
      for (FndAttribute attr : attributes)
         attr.include();
   }
}
