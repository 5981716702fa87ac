/*
 * Typed list of AddressLabel records on top of FndAbstractArray. add and get wrap the untyped
 * internalAdd and internalGet with AddressLabel types. The factory overrides create a new label,
 * parse a label from a token stream, or create a new array for a given attribute description.
 */
package ifs.application.applicationmessage;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.serialization.FndTokenReader;

public class AddressLabelArray extends FndAbstractArray
{
   public AddressLabelArray()
   {
   }

   public AddressLabelArray(FndAttributeMeta meta)
   {
      super(meta);
   }

   public AddressLabelArray(FndAttributeMeta meta, FndCompoundReference parentKeyInParent)
   {
      super(meta, parentKeyInParent);
   }

   public boolean add(AddressLabel record)
   {
      return internalAdd(record);
   }

   public AddressLabel get(int index)
   {
      // The cast expects every stored element to be an AddressLabel; any other record type would
      // raise ClassCastException here.
      return (AddressLabel)internalGet(index);
   }

   @Override
   public FndAbstractRecord newRecord()
   {
      return new AddressLabel();
   }

   @Override
   protected FndAbstractRecord newRecord(FndTokenReader stream) throws ParseException
   {
      AddressLabel record = new AddressLabel();
      record.parse(stream);
      return record;
   }

   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new AddressLabelArray(meta);
   }
}
