/*
 * Typed list of SearchDefinition records over FndAbstractArray. get casts the base array's
 * elements, newRecord builds an empty element or parses one from a token stream, and newAttribute
 * gives a same-typed array for a meta.
 */
package ifs.application.connectruntimeservices;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.serialization.FndTokenReader;

public class SearchDefinitionArray extends FndAbstractArray
{
   public SearchDefinitionArray()
   {
   }

   public SearchDefinitionArray(FndAttributeMeta meta)
   {
      super(meta);
   }


   public SearchDefinition get(int index)
   {
      return (SearchDefinition)internalGet(index);
   }

   @Override
   public FndAbstractRecord newRecord()
   {
      return new SearchDefinition();
   }

   @Override
   protected FndAbstractRecord newRecord(FndTokenReader stream) throws ParseException
   {
      SearchDefinition record = new SearchDefinition();
      record.parse(stream);
      return record;
   }

   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new SearchDefinitionArray(meta);
   }
}
