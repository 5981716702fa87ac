/*
 * Provides a typed list of Locale records over FndAbstractArray. Each public method wraps a
 * matching internal method of the base class and casts returned elements to Locale. The overrides
 * at the end make new elements, parsed elements and attributes created from a meta use Locale and
 * LocaleArray.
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

public class LocaleArray extends FndAbstractArray {


   /**
    * Calls the base constructor without a meta.
    */
   public LocaleArray() {
   }


   public LocaleArray(FndAttributeMeta meta) {
      super(meta);
   }


   /**
    * The meta and parent key reference go straight to the base constructor.
    */
   public LocaleArray(FndAttributeMeta meta, FndCompoundReference parentKeyInParent) {
      super(meta, parentKeyInParent);
   }


   ////////////////////////////////////////////////////////////////////////////
   //  Typecast methods for array components
   ////////////////////////////////////////////////////////////////////////////

   public boolean add(Locale record) {
      return internalAdd(record);
   }


   public void add(int index, Locale record) {
      internalAdd(index, record);
   }


   public void add(LocaleArray array) {
      internalAdd(array);
   }


   public void assign(LocaleArray from)
      throws SystemException {
      // Same as the base assign with a fixed true second argument.
      assign(from, true);
   }


   public boolean contains(Locale record) {
      return internalContains(record);
   }


   public boolean equals(Locale record) {
      return internalEquals(record);
   }


   public Locale firstElement() {
      return (Locale)internalFirstElement();
   }


   public Locale get(int index) {
      // The cast relies on elements having been added through the Locale-typed methods or created
      // by newRecord.
      return (Locale)internalGet(index);
   }


   public int indexOf(Locale record) {
      return internalIndexOf(record);
   }


   public Locale lastElement() {
      return (Locale)internalLastElement();
   }


   public int lastIndexOf(Locale record) {
      return internalLastIndexOf(record);
   }


   public Locale remove(int index) {
      // Returns the removed element, cast to Locale.
      return (Locale)internalRemove(index);
   }


   public Locale set(int index, Locale record) {
      // Returns the element that was at the index before replacement, cast to Locale.
      return (Locale)internalSet(index, record);
   }


   ////////////////////////////////////////////////////////////////////////////
   //  Standard overriding methods.
   ////////////////////////////////////////////////////////////////////////////

   public FndAbstractRecord newRecord() {
      return new Locale();
   }


   protected FndAbstractRecord newRecord(FndTokenReader stream)
      throws ParseException {
      Locale record = new Locale();
      // A parse failure raises ParseException before the record is returned, so no partly parsed
      // record reaches the caller.
      record.parse(stream);
      return record;
   }


   protected FndAttribute newAttribute(FndAttributeMeta meta) {
      // Creates a LocaleArray for the given meta, keeping the concrete type.
      return new LocaleArray(meta);
   }

}
