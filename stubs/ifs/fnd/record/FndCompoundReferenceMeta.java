// Stand-in for the IFS Foundation compound-reference meta: names a key or a reference to a parent key.
package ifs.fnd.record;

public class FndCompoundReferenceMeta
{
   private final String name;

   public FndCompoundReferenceMeta(FndRecordMeta owner, String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }
}
