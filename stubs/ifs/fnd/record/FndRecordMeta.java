// Stand-in for the IFS Foundation class ifs.fnd.record.FndRecordMeta: the metadata of a view.
package ifs.fnd.record;

public class FndRecordMeta
{
   private final FndRecordMeta base;
   private final String name;
   private String viewClassName;

   public FndRecordMeta(String name)
   {
      this(null, null, name);
   }

   public FndRecordMeta(String component, String name)
   {
      this(null, component, name);
   }

   /**
    * This stub ignores the component, which the library class keeps.
    */
   public FndRecordMeta(FndRecordMeta base, String component, String name)
   {
      this.base = base;
      this.name = name;
   }

   public FndRecordMeta setViewClassName(String viewClassName)
   {
      this.viewClassName = viewClassName;
      return this;
   }

   public FndRecordMeta setParameterListView()
   {
      return this;
   }

   public String getName()
   {
      return name;
   }


   public String getViewClassName()
   {
      return viewClassName;
   }


   /** The meta of the entity (the table) that this view is stored in: the root of the base chain. */
   public FndRecordMeta getEntity()
   {
      return base == null ? this : base.getEntity();
   }
}
