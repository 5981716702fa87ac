/*
 * Provides a typed list of ConnectEnumView records on top of FndAbstractArray. Each public method
 * forwards to an internal method of the base class, and the methods that return an element cast
 * the result to ConnectEnumView. The overrides at the end make the base class create
 * ConnectEnumView records, including ones parsed from a token stream, and ConnectEnumViewArray
 * attributes.
 */
package ifs.application.connectadministration;

import ifs.fnd.base.ParseException;
import ifs.fnd.base.SystemException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.serialization.FndTokenReader;

public class ConnectEnumViewArray extends FndAbstractArray {


   /**
    * Passes no meta to the base class, unlike the other two constructors.
    */
   public ConnectEnumViewArray() {
   }


   public ConnectEnumViewArray(FndAttributeMeta meta) {
      super(meta);
   }


   /**
    * parentKeyInParent is handed unchanged to the base constructor together with the meta.
    */
   public ConnectEnumViewArray(FndAttributeMeta meta, FndCompoundReference parentKeyInParent) {
      super(meta, parentKeyInParent);
   }


   ////////////////////////////////////////////////////////////////////////////
   //  Typecast methods for array components
   ////////////////////////////////////////////////////////////////////////////

   public boolean add(ConnectEnumView record) {
      return internalAdd(record);
   }


   public void add(int index, ConnectEnumView record) {
      internalAdd(index, record);
   }


   public void add(ConnectEnumViewArray array) {
      internalAdd(array);
   }


   public void assign(ConnectEnumViewArray from)
      throws SystemException {
      // Delegates to the base two-argument assign and always passes true as the second argument.
      assign(from, true);
   }


   public boolean contains(ConnectEnumView record) {
      return internalContains(record);
   }


   public boolean equals(ConnectEnumView record) {
      return internalEquals(record);
   }


   public ConnectEnumView firstElement() {
      // Casts the base result, so a null from the base comes back as null.
      return (ConnectEnumView)internalFirstElement();
   }


   public ConnectEnumView get(int index) {
      return (ConnectEnumView)internalGet(index);
   }


   public int indexOf(ConnectEnumView record) {
      return internalIndexOf(record);
   }


   public ConnectEnumView lastElement() {
      return (ConnectEnumView)internalLastElement();
   }


   public int lastIndexOf(ConnectEnumView record) {
      return internalLastIndexOf(record);
   }


   public ConnectEnumView remove(int index) {
      return (ConnectEnumView)internalRemove(index);
   }


   public ConnectEnumView set(int index, ConnectEnumView record) {
      return (ConnectEnumView)internalSet(index, record);
   }


   ////////////////////////////////////////////////////////////////////////////
   //  Standard overriding methods.
   ////////////////////////////////////////////////////////////////////////////

   public FndAbstractRecord newRecord() {
      // Creates a newly constructed ConnectEnumView, so new elements match the typed accessors
      // above.
      return new ConnectEnumView();
   }


   protected FndAbstractRecord newRecord(FndTokenReader stream)
      throws ParseException {
      ConnectEnumView record = new ConnectEnumView();
      // Fills the new record from the token stream. A ParseException propagates to the caller and
      // no record is returned.
      record.parse(stream);
      return record;
   }


   protected FndAttribute newAttribute(FndAttributeMeta meta) {
      // Keeps the concrete array type when the base class creates an attribute from a meta.
      return new ConnectEnumViewArray(meta);
   }

}
