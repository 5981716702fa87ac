// Stand-in for the IFS Foundation class ifs.fnd.sf.j2ee.meta.FndParameterMeta: the registered metadata of a parameter.
package ifs.fnd.sf.j2ee.meta;

import ifs.fnd.record.FndRecordMeta;

public class FndParameterMeta
{
   public enum Type { VIEW }

   public enum Direction { IN, OUT, IN_OUT }

   private final String name;
   private final FndRecordMeta view;

   public FndParameterMeta(FndOperationMeta operation, String name, Type type, Direction direction, FndRecordMeta view, boolean isArray, boolean isQuery)
   {
      this.name = name;
      this.view = view;
      operation.parameters.add(this);
   }

   public FndParameterMeta(Type type, FndRecordMeta view, boolean isArray, boolean isQuery)
   {
      this.name = null;
      this.view = view;
   }
}
