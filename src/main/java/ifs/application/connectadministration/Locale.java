package ifs.application.connectadministration;

import ifs.fnd.base.SystemException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAlpha;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndView;

/**
 * Within this package an unqualified Locale names this view, not java.util.Locale. A file here
 * that imports java.util.Locale sees that class instead, so code that uses both must qualify one
 * of them.
 */
public class Locale extends FndView {


   public static final FndRecordMeta viewMeta = new FndRecordMeta("CONNECTADMINISTRATION", "LOCALE").setViewClassName("ifs.application.connectadministration.Locale");


   public static class Meta {

      public static final FndAttributeMeta displayName = new FndAttributeMeta(viewMeta, "DISPLAY_NAME", "", 0, 100);
      public static final FndAttributeMeta country = new FndAttributeMeta(viewMeta, "COUNTRY", "", 0, 50);
      public static final FndAttributeMeta language = new FndAttributeMeta(viewMeta, "LANGUAGE", "", 0, 50);
      public static final FndAttributeMeta variant = new FndAttributeMeta(viewMeta, "VARIANT", "", 0, 50);
   }


   public final FndAlpha displayName = new FndAlpha(Meta.displayName);
   public final FndAlpha country = new FndAlpha(Meta.country);
   public final FndAlpha language = new FndAlpha(Meta.language);
   public final FndAlpha variant = new FndAlpha(Meta.variant);


   public Locale() {
      this(viewMeta);
   }


   /**
    * Protected so that a subclass can supply its own record meta while reusing the four
    * attributes. The public constructor always uses viewMeta.
    */
   protected Locale(FndRecordMeta meta) {
      super(meta);
      add(displayName);
      add(country);
      add(language);
      add(variant);
   }


   ////////////////////////////////////////////////////////////////////////////////////////
   // Standard overriding methods
   ////////////////////////////////////////////////////////////////////////////////////////

   /**
    * Assigns the contents of another Locale.
    *
    *    @param from  The record to assign from.
    *    @exception SystemException  An error has occurred.
    */
   public void assign(Locale from)
      throws SystemException {
      super.assign(from);
   }


   /**
    * Returns newly instantiated record of the same type as this.
    * Overrides the same method in the base class.
    *
    *    @return  A newly instantiated record of the same type as this.
    */
   public FndAbstractRecord newInstance() {
      // Always builds a Locale, so a subclass must override this to get its own type.
      return new Locale();
   }


   /**
    * Returns an array of the same class as this record expects. Overrides
    * the same method in the base class.
    *
    *    @return  An array that expects this class of records.
    */
   public FndAbstractArray newArrayInstance() {
      // Must stay paired with LocaleArray, whose newRecord builds Locale in turn.
      return new LocaleArray();
   }


   /**
    * Make type casts easier by including a transform method for
    * the actual class of the record.
    *
    *    @param to  The object to assign the record data to.
    *    @exception SystemException  An error has occurred.
    */
   public void transformTo(Locale to)
      throws SystemException {
      this.transformView(to);
   }

}
