// Stand-in for the IFS Foundation class ifs.fnd.sf.j2ee.meta.FndOperationMeta: the registered metadata of an operation.
package ifs.fnd.sf.j2ee.meta;

import ifs.fnd.record.FndRecordMeta;

import java.util.ArrayList;
import java.util.List;

public class FndOperationMeta
{
   private final String name;
   private final FndParameterMeta returnParameter;
   private final FndRecordMeta parameterView;
   final List<FndParameterMeta> parameters = new ArrayList<FndParameterMeta>();
   private boolean returnsArray;

   public FndOperationMeta(FndHandlerMeta handler, String name, FndParameterMeta returnParameter, String javaType, String a5)
   {
      this(handler, name, returnParameter, javaType, a5, null);
   }

   public FndOperationMeta(FndHandlerMeta handler, String name, FndParameterMeta returnParameter, String javaType, String a5, FndRecordMeta parameterView)
   {
      this.name = name;
      this.returnParameter = returnParameter;
      this.parameterView = parameterView;
      handler.operations.add(this);
   }

   public FndOperationMeta setReturnsArray(boolean returnsArray)
   {
      this.returnsArray = returnsArray;
      return this;
   }
}
