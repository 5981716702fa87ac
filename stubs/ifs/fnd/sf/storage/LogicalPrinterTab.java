// Stand-in for the logical printer table of the database (LOGICAL_PRINTER_TAB, read by LOGICAL_PRINTER_API): one row per printer.
package ifs.fnd.sf.storage;

import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndArray;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndBaseEntityView;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndCompoundReferenceMeta;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;

public class LogicalPrinterTab extends FndBaseEntityView
{
   public static final FndRecordMeta viewMeta = new FndRecordMeta("FNDBAS", "LOGICAL_PRINTER")
      .setViewClassName("ifs.fnd.sf.storage.LogicalPrinterTab");

   public final FndText printerId = new FndText(new FndAttributeMeta(viewMeta, "PRINTER_ID", "", 0));
   public final FndText description = new FndText(new FndAttributeMeta(viewMeta, "DESCRIPTION", "", 0));

   public final FndCompoundReference primaryKey = new FndCompoundReference(new FndCompoundReferenceMeta(viewMeta, "PRIMARY_KEY"), printerId);

   public LogicalPrinterTab()
   {
      super(viewMeta);
      add(printerId);
      add(description);
      add(primaryKey);
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new LogicalPrinterTab();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new FndArray();
   }
}
