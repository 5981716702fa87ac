// Stand-in for the IFS Foundation class ifs.fnd.record.FndAttributeMeta: the metadata of one attribute.
package ifs.fnd.record;

public class FndAttributeMeta
{
   public enum Direction { IN, OUT, IN_OUT, RETURN_VALUE }

   public static final Direction IN = Direction.IN;
   public static final Direction OUT = Direction.OUT;
   public static final Direction IN_OUT = Direction.IN_OUT;
   public static final Direction RETURN_VALUE = Direction.RETURN_VALUE;

   private final FndRecordMeta record;
   private final String name;

   public FndAttributeMeta(FndRecordMeta record, String name, String s, int i)
   {
      this(record, name, s, i, 0);
   }

   /**
    * This stub keeps only the record and name; the library class keeps the rest.
    */
   public FndAttributeMeta(FndRecordMeta record, String name, String s, int i, int length)
   {
      this.record = record;
      this.name = name;
   }

   public FndAttributeMeta(String name, Direction direction)
   {
      this.record = null;
      this.name = name;
   }

   public FndAttributeMeta setDefinition(String definition)
   {
      return this;
   }

   public String getName()
   {
      return name;
   }



   public String getFullName()
   {
      return record == null ? name : record.getName() + "." + name;
   }
}
