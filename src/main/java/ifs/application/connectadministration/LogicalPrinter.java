/*
 * Defines a record view with two FndAlpha attributes, id and physicalPrinter, described by static
 * metadata for the CONNECTADMINISTRATION/LOGICAL_PRINTER view. The constructor registers both
 * attribute containers with the base record. newInstance and newArrayInstance let the framework
 * create fresh records and typed LogicalPrinterArray containers of this kind without knowing the
 * concrete class.
 */
package ifs.application.connectadministration;

public class LogicalPrinter extends ifs.fnd.record.FndView
{
   // Meta Data

   public final static ifs.fnd.record.FndRecordMeta viewMeta = new ifs.fnd.record.FndRecordMeta("CONNECTADMINISTRATION", "LOGICAL_PRINTER")
        .setViewClassName( "ifs.application.connectadministration.LogicalPrinter");
   public static class Meta
   {
      public final static ifs.fnd.record.FndAttributeMeta id = new ifs.fnd.record.FndAttributeMeta(viewMeta, "ID", "" , 0, 200 );
      public final static ifs.fnd.record.FndAttributeMeta physicalPrinter = new ifs.fnd.record.FndAttributeMeta(viewMeta, "PHYSICAL_PRINTER", "" , 0, 200 );
   }

   // Public constructors

   public LogicalPrinter()
   {
      // Delegates with the shared viewMeta, while the protected constructor lets a subclass supply
      // its own metadata.
      this(viewMeta);
   }

   protected LogicalPrinter( ifs.fnd.record.FndRecordMeta meta)
   {
      super(meta);
      // Instance field initializers run right after super(meta) returns, so id and physicalPrinter
      // already exist here, and both are registered with the record in this order.
      add(id);
      add(physicalPrinter);
   }

   // Assign method

   public void assign( LogicalPrinter from ) throws ifs.fnd.base.SystemException
   {
      // Copying is done entirely by the base record.
      super.assign(from);
   }


   // Public attribute containers

   public final ifs.fnd.record.FndAlpha id = new ifs.fnd.record.FndAlpha(Meta.id);
   public final ifs.fnd.record.FndAlpha physicalPrinter = new ifs.fnd.record.FndAlpha(Meta.physicalPrinter);

   // Clone methods

   public ifs.fnd.record.FndAbstractRecord newInstance()
   {
      return new LogicalPrinter();
   }

   public ifs.fnd.record.FndAbstractArray newArrayInstance()
   {
      return new LogicalPrinterArray();
   }

   // Downcasts

   public void transformTo(LogicalPrinter to ) throws ifs.fnd.base.SystemException
   {
      // Converts by way of the base transformView, with this record as the source and to as the
      // target.
      transformView(to);
   }

}
