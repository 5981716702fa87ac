/*
 * Record view of a language code with three attributes and a primary key on langCode. The static
 * viewMeta names the view and its class; the nested Meta holds one attribute metadata per field,
 * each tied to viewMeta, and the instance fields wrap those metadata. The protected constructor
 * registers the fields, and newInstance and newArrayInstance let the framework produce fresh
 * LanguageCode records and LanguageCodeArray containers.
 */
package ifs.application.languagecode;

import ifs.application.enumeration.LanguageCodeStatusEnumeration;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndBaseEntityView;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndCompoundReferenceMeta;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;

public class LanguageCode extends FndBaseEntityView
{
   /**
    * Static and shared by every instance and by each Meta entry, which passes it as its owning
    * record metadata.
    */
   public static final FndRecordMeta viewMeta = new FndRecordMeta("LANGUAGECODE", "LANGUAGE_CODE")
      .setViewClassName("ifs.application.languagecode.LanguageCode");

   public final FndText                                          langCode = new FndText( Meta.langCode );
   public final FndText                                          langCodeRfc3066 = new FndText( Meta.langCodeRfc3066 );
   public final LanguageCodeStatusEnumeration                    status = new LanguageCodeStatusEnumeration( Meta.status );

   /**
    * Key made from langCode alone, so two records with the same langCode have equal keys.
    */
   public final FndCompoundReference                             primaryKey = new FndCompoundReference( Meta.primaryKey, langCode );

   public LanguageCode()
   {
      this(viewMeta);
   }

   /**
    * Instance field initializers run after super returns and before this body, so each add
    * receives a built attribute; the key is registered after the three plain attributes.
    */
   protected LanguageCode(FndRecordMeta meta)
   {
      super(meta);

      add( langCode );
      add( langCodeRfc3066 );
      add( status );

      add( primaryKey );
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new LanguageCode();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new LanguageCodeArray();
   }

   public static class Meta
   {
      public final static FndAttributeMeta langCode = new FndAttributeMeta(viewMeta, "LANG_CODE", "", 0);
      public final static FndAttributeMeta langCodeRfc3066 = new FndAttributeMeta(viewMeta, "LANG_CODE_RFC3066", "", 0);
      public final static FndAttributeMeta status = new FndAttributeMeta(viewMeta, "STATUS", "", 0);

      public final static FndCompoundReferenceMeta primaryKey = new FndCompoundReferenceMeta(viewMeta, "PRIMARY_KEY");
   }
}
