// Stand-in for the IFS Foundation class ifs.fnd.record.FndBaseEntityView: the base of views stored as entities (with the row version).
package ifs.fnd.record;

public abstract class FndBaseEntityView extends FndView
{
   private static final FndAttributeMeta OBJ_VERSION = new FndAttributeMeta(null, "OBJ_VERSION", "", 0, 100);

   public final FndText objVersion = new FndText(OBJ_VERSION);

   protected FndBaseEntityView(FndRecordMeta meta)
   {
      super(meta);
      add(objVersion);
   }
}
