/*
 * Container of LanguageCode records: each overridden factory produces LanguageCode objects or a
 * LanguageCodeArray, and get casts a stored element back to LanguageCode.
 */
package ifs.application.languagecode;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.serialization.FndTokenReader;

public class LanguageCodeArray extends FndAbstractArray
{
   public LanguageCodeArray()
   {
   }

   public LanguageCodeArray(FndAttributeMeta meta)
   {
      super(meta);
   }


   public LanguageCode get(int index)
   {
      return (LanguageCode)internalGet(index);
   }

   @Override
   public FndAbstractRecord newRecord()
   {
      return new LanguageCode();
   }

   /**
    * Builds an empty record and fills it from the token stream; a ParseException from parse
    * propagates and no record is returned.
    */
   @Override
   protected FndAbstractRecord newRecord(FndTokenReader stream) throws ParseException
   {
      LanguageCode record = new LanguageCode();
      record.parse(stream);
      return record;
   }

   /**
    * Creates an empty array of this same type bound to the given metadata.
    */
   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new LanguageCodeArray(meta);
   }
}
