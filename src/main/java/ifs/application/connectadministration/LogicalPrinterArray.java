/*
 * Typed container for LogicalPrinter records. Each add, get, search and remove method forwards to
 * the matching internal method of FndAbstractArray and casts results back to LogicalPrinter. The
 * newRecord overloads create an empty record or one parsed from a token stream, and newAttribute
 * builds an array bound to given metadata, so the framework can build and deserialize elements
 * generically.
 */
package ifs.application.connectadministration;

public class LogicalPrinterArray extends ifs.fnd.record.FndAbstractArray
{
   // Constructors

   public LogicalPrinterArray()
   {
      super();
   }

    public LogicalPrinterArray( ifs.fnd.record.FndAttributeMeta meta)
   {
      super(meta);
   }

    /**
     * parentKeyInParent is handed unchanged to the base array along with the metadata.
     */
    public LogicalPrinterArray( ifs.fnd.record.FndAttributeMeta meta, ifs.fnd.record.FndCompoundReference parentKeyInParent)
   {
      super(meta, parentKeyInParent);
   }

   // Container functions

   public boolean add( LogicalPrinter record )
   {
      return internalAdd(record);
   }

   public void add( int index, LogicalPrinter record )
   {
      internalAdd(index, record);
   }

   public void add( LogicalPrinterArray array )
   {
      internalAdd(array);
   }

   public void assign( LogicalPrinterArray from ) throws ifs.fnd.base.SystemException
   {
      assign(from, true);
   }

   public boolean contains( LogicalPrinter record )
   {
      return internalContains(record);
   }

   public boolean equals( LogicalPrinter record )
   {
      return internalEquals(record);
   }

   public LogicalPrinter firstElement()
   {
      // The cast relies on the array holding only LogicalPrinter records, which the typed add and
      // set methods keep when used.
      return (LogicalPrinter) internalFirstElement();
   }

   public LogicalPrinter get( int index )
   {
      return (LogicalPrinter) internalGet(index);
   }

   public int indexOf( LogicalPrinter record )
   {
      return internalIndexOf(record);
   }

   public LogicalPrinter lastElement()
   {
      return (LogicalPrinter) internalLastElement();
   }

   public int lastIndexOf( LogicalPrinter record )
   {
      return internalLastIndexOf(record);
   }

   public LogicalPrinter remove( int index )
   {
      return (LogicalPrinter) internalRemove(index);
   }

   public LogicalPrinter set( int index, LogicalPrinter record )
   {
      return (LogicalPrinter) internalSet(index, record);
   }

   // Record constructor

   @Override
   public ifs.fnd.record.FndAbstractRecord newRecord()
   {
      return new LogicalPrinter();
   }
   protected ifs.fnd.record.FndAbstractRecord newRecord( ifs.fnd.record.serialization.FndTokenReader stream )  throws ifs.fnd.base.ParseException
   {
      LogicalPrinter record = new LogicalPrinter();
      // Any ParseException from parse propagates to the caller, and no partly parsed record is
      // returned.
      record.parse(stream);
      return record;
   }

   protected ifs.fnd.record.FndAttribute newAttribute(ifs.fnd.record.FndAttributeMeta meta)
   {
      return new LogicalPrinterArray(meta);
   }

}
