/*
 * Record view of a route address with eighteen attributes and a primary key on addressId. The
 * static viewMeta describes the view, the nested Meta holds one attribute metadata per field, and
 * each instance field wraps its metadata entry. The protected constructor registers every field
 * and then the key, while newInstance and newArrayInstance let the framework create further
 * RouteAddress records and RouteAddressArray containers of this type. Seventeen attributes are
 * text and zip is the only boolean.
 */
package ifs.application.routeaddress;

import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndBaseEntityView;
import ifs.fnd.record.FndBoolean;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndCompoundReferenceMeta;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;

public class RouteAddress extends FndBaseEntityView
{
   /**
    * Static and shared by every instance; each Meta entry passes it as its owning record metadata,
    * and the default constructor hands it to the protected one.
    */
   public static final FndRecordMeta viewMeta = new FndRecordMeta("ROUTEADDRESS", "ROUTE_ADDRESS")
      .setViewClassName("ifs.application.routeaddress.RouteAddress");

   /**
    * Initialized before the constructor body runs, which lets primaryKey below refer to it and
    * lets add register it.
    */
   public final FndText                                          addressId = new FndText( Meta.addressId );
   public final FndText                                          description = new FndText( Meta.description );
   public final FndText                                          transportConnector = new FndText( Meta.transportConnector );
   /**
    * addressData2, transformer2 and responseTransformer2 are separate attributes with their own
    * metadata entries, not alternate views of the first ones.
    */
   public final FndText                                          addressData = new FndText( Meta.addressData );
   public final FndText                                          addressData2 = new FndText( Meta.addressData2 );
   /**
    * The sender and receiver groups are independent text attributes; nothing in this class ties
    * their values together.
    */
   public final FndText                                          sender = new FndText( Meta.sender );
   public final FndText                                          senderOrganization = new FndText( Meta.senderOrganization );
   public final FndText                                          senderInstance = new FndText( Meta.senderInstance );
   public final FndText                                          receiver = new FndText( Meta.receiver );
   public final FndText                                          receiverOrganization = new FndText( Meta.receiverOrganization );
   public final FndText                                          options = new FndText( Meta.options );
   public final FndText                                          encoding = new FndText( Meta.encoding );
   public final FndText                                          envelope = new FndText( Meta.envelope );
   public final FndText                                          transformer = new FndText( Meta.transformer );
   public final FndText                                          transformer2 = new FndText( Meta.transformer2 );
   public final FndText                                          responseTransformer = new FndText( Meta.responseTransformer );
   public final FndText                                          responseTransformer2 = new FndText( Meta.responseTransformer2 );
   /**
    * The one boolean attribute, built as FndBoolean rather than FndText.
    */
   public final FndBoolean                                       zip = new FndBoolean( Meta.zip );

   /**
    * Key made from addressId alone, so two records with the same addressId have equal keys and no
    * other attribute affects key equality.
    */
   public final FndCompoundReference                             primaryKey = new FndCompoundReference( Meta.primaryKey, addressId );

   public RouteAddress()
   {
      this(viewMeta);
   }

   /**
    * Field initializers run after super returns and before this body, so every add gets a built
    * attribute; the key comes after all eighteen plain attributes.
    */
   protected RouteAddress(FndRecordMeta meta)
   {
      super(meta);

      // Registration order follows the field declarations; a field that is declared but never
      // passed to add is left out of the record's attribute list.
      add( addressId );
      add( description );
      add( transportConnector );
      add( addressData );
      add( addressData2 );
      add( sender );
      add( senderOrganization );
      add( senderInstance );
      add( receiver );
      add( receiverOrganization );
      add( options );
      add( encoding );
      add( envelope );
      add( transformer );
      add( transformer2 );
      add( responseTransformer );
      add( responseTransformer2 );
      add( zip );

      add( primaryKey );
   }

   /**
    * Returns a fresh default-constructed record, so it carries viewMeta even if this instance was
    * built with other metadata.
    */
   @Override
   public FndAbstractRecord newInstance()
   {
      return new RouteAddress();
   }

   /**
    * Pairs this view with its own array type so containers built by the framework hold
    * RouteAddress records.
    */
   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new RouteAddressArray();
   }

   /**
    * Java field names map to upper snake case metadata names, e.g. addressData2 to ADDRESS_DATA2;
    * renaming a field does not change these names.
    */
   public static class Meta
   {
      public final static FndAttributeMeta addressId = new FndAttributeMeta(viewMeta, "ADDRESS_ID", "", 0);
      public final static FndAttributeMeta description = new FndAttributeMeta(viewMeta, "DESCRIPTION", "", 0);
      public final static FndAttributeMeta transportConnector = new FndAttributeMeta(viewMeta, "TRANSPORT_CONNECTOR", "", 0);
      public final static FndAttributeMeta addressData = new FndAttributeMeta(viewMeta, "ADDRESS_DATA", "", 0);
      public final static FndAttributeMeta addressData2 = new FndAttributeMeta(viewMeta, "ADDRESS_DATA2", "", 0);
      public final static FndAttributeMeta sender = new FndAttributeMeta(viewMeta, "SENDER", "", 0);
      public final static FndAttributeMeta senderOrganization = new FndAttributeMeta(viewMeta, "SENDER_ORGANIZATION", "", 0);
      public final static FndAttributeMeta senderInstance = new FndAttributeMeta(viewMeta, "SENDER_INSTANCE", "", 0);
      public final static FndAttributeMeta receiver = new FndAttributeMeta(viewMeta, "RECEIVER", "", 0);
      public final static FndAttributeMeta receiverOrganization = new FndAttributeMeta(viewMeta, "RECEIVER_ORGANIZATION", "", 0);
      public final static FndAttributeMeta options = new FndAttributeMeta(viewMeta, "OPTIONS", "", 0);
      public final static FndAttributeMeta encoding = new FndAttributeMeta(viewMeta, "ENCODING", "", 0);
      public final static FndAttributeMeta envelope = new FndAttributeMeta(viewMeta, "ENVELOPE", "", 0);
      public final static FndAttributeMeta transformer = new FndAttributeMeta(viewMeta, "TRANSFORMER", "", 0);
      public final static FndAttributeMeta transformer2 = new FndAttributeMeta(viewMeta, "TRANSFORMER2", "", 0);
      public final static FndAttributeMeta responseTransformer = new FndAttributeMeta(viewMeta, "RESPONSE_TRANSFORMER", "", 0);
      public final static FndAttributeMeta responseTransformer2 = new FndAttributeMeta(viewMeta, "RESPONSE_TRANSFORMER2", "", 0);
      public final static FndAttributeMeta zip = new FndAttributeMeta(viewMeta, "ZIP", "", 0);

      /**
       * Metadata for the key only; the attribute it covers is chosen where the primaryKey field is
       * built.
       */
      public final static FndCompoundReferenceMeta primaryKey = new FndCompoundReferenceMeta(viewMeta, "PRIMARY_KEY");
   }
}
