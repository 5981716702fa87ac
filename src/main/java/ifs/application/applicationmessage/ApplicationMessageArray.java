/*
 * Typed list of ApplicationMessage records built on AbstractApplicationMessageArray. It offers a
 * typed add, a typed assign from another such list, and factory overrides that create, parse or
 * re-create records and arrays of this type.
 */
package ifs.application.applicationmessage;

import ifs.fnd.base.ParseException;
import ifs.fnd.base.SystemException;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.serialization.FndTokenReader;

public class ApplicationMessageArray extends AbstractApplicationMessageArray
{
   public ApplicationMessageArray()
   {
   }

   public ApplicationMessageArray(FndAttributeMeta meta)
   {
      super(meta);
   }

   public boolean add(ApplicationMessage record)
   {
      return internalAdd(record);
   }

   public void assign(ApplicationMessageArray from) throws SystemException
   {
      // Always passes true as the base assign's flag; this one-argument form accepts only another
      // ApplicationMessageArray.
      assign(from, true);
   }


   @Override
   public FndAbstractRecord newRecord()
   {
      return new ApplicationMessage();
   }

   @Override
   protected FndAbstractRecord newRecord(FndTokenReader stream) throws ParseException
   {
      ApplicationMessage record = new ApplicationMessage();
      record.parse(stream);
      return record;
   }

   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new ApplicationMessageArray(meta);
   }
}
