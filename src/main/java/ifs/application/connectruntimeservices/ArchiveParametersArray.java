/*
 * Typed list of ArchiveParameters records over FndAbstractArray. add and get wrap internalAdd and
 * internalGet, newRecord builds an empty element or parses one from a token stream, and
 * newAttribute returns a same-typed array for a meta.
 */
package ifs.application.connectruntimeservices;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.serialization.FndTokenReader;

public class ArchiveParametersArray extends FndAbstractArray
{
   public ArchiveParametersArray()
   {
   }

   public ArchiveParametersArray(FndAttributeMeta meta)
   {
      super(meta);
   }

   public boolean add(ArchiveParameters record)
   {
      return internalAdd(record);
   }

   public ArchiveParameters get(int index)
   {
      return (ArchiveParameters)internalGet(index);
   }

   @Override
   public FndAbstractRecord newRecord()
   {
      return new ArchiveParameters();
   }

   @Override
   protected FndAbstractRecord newRecord(FndTokenReader stream) throws ParseException
   {
      // The element is created empty and filled by its own parse; a ParseException goes to the
      // caller.
      ArchiveParameters record = new ArchiveParameters();
      record.parse(stream);
      return record;
   }

   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new ArchiveParametersArray(meta);
   }
}
