package ifs.application.connectadministration;

import ifs.application.enumeration.PrintAgentDebugLevelEnumeration;
import ifs.fnd.base.SystemException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAlpha;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndBoolean;
import ifs.fnd.record.FndCompoundAttributeMeta;
import ifs.fnd.record.FndInteger;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;
import ifs.fnd.record.FndView;

/**
 * <code>PrintAgent</code> represents an edit/edit query view of the
 * attributes of a Distributed Print Agent, including the Logical Printers
 * managed by the Agent.
 */
public class PrintAgent extends FndView
{
  /**
   * Attribute metadata in Meta is built against this record metadata, and the view class name set
   * here names this class.
   */
  public static final FndRecordMeta viewMeta =
    new FndRecordMeta("CONNECTADMINISTRATION", "PRINT_AGENT").setViewClassName("ifs.application.connectadministration.PrintAgent");

  /**
   * Attribute fields are set up when the instance is created, before the constructor body runs, so
   * they exist by the time they are added.
   */
  public final FndInteger maxJobs = new FndInteger(Meta.maxJobs);
  public final FndAlpha queue = new FndAlpha(Meta.queue);
  public final FndAlpha defaultLanguage = new FndAlpha(Meta.defaultLanguage);
  public final FndBoolean debug = new FndBoolean(Meta.debug);
  public final PrintAgentDebugLevelEnumeration debugLevel = new PrintAgentDebugLevelEnumeration(Meta.debugLevel);
  public final FndText debugFile = new FndText(Meta.debugFile);
  public final FndText url = new FndText(Meta.url);
  public final _LogicalPrinters logicalPrinters = new _LogicalPrinters();
  public final _LocaleList localeList = new _LocaleList();

  /**
   * Creates and initializes a new instance of <code>PrintAgent</code>.
   */
  public PrintAgent()
  {
    this(viewMeta);
  }

  /**
   * Subclasses can pass their own record metadata. The order of the add calls fixes the order of
   * the attributes in the view.
   */
  protected PrintAgent(FndRecordMeta meta)
  {
    super(meta);
    add(maxJobs);
    add(queue);
    add(defaultLanguage);
    add(debug);
    add(debugLevel);
    add(debugFile);
    add(url);
    add(logicalPrinters);
    add(localeList);
  }

  /**
   * Assigns the specified <code>PrintAgent</code> to this view.
   * @param from the <code>PrintAgent</code> to be assigned
   * @throws ifs.fnd.base.SystemException
   */
  public void assign(PrintAgent from)
    throws SystemException
  {
    super.assign(from);
  }

  /**
   * Returns a new, empty PrintAgent and not a copy of this one.
   */
  public FndAbstractRecord newInstance()
  {
    return new PrintAgent();
  }

  /**
   * Collections of this view are typed as PrintAgentArray.
   */
  public FndAbstractArray newArrayInstance()
  {
    return new PrintAgentArray();
  }

  /**
   * Assigns this view to the specified <code>PrintAgent</code>.
   * @param to the <code>PrintAgent</code> to assign
   * @throws SystemException if an error occurs
   */
  public void transformTo(PrintAgent to)
    throws SystemException
  {
    transformView(to);
  }

  /**
   * Returns the LogicalPrinter at the specified index.
   * @param index an item index
   * @return <code>LogicalPrinter</code> at the specified index
   */
  public LogicalPrinter logicalPrinters(int index)
  {
    return logicalPrinters.get(index);
  }

  /**
   * Supports an array attribute of <code>LogicalPrinter</code>
   * records in this view.
   */
  public class _LogicalPrinters extends LogicalPrinterArray
  {
    /**
     * Private, so only the enclosing PrintAgent creates this attribute, always bound to
     * Meta.logicalPrinters.
     */
    private _LogicalPrinters()
    {
      super(Meta.logicalPrinters);
    }

    /**
     * Ignores the meta argument and always returns a new empty list bound to Meta.logicalPrinters.
     */
    protected FndAttribute newAttribute(FndAttributeMeta meta)
    {
      return new _LogicalPrinters();
    }
  }

  /**
   * Returns the Locale at the specified index.
   * @param index an item index
   * @return <code>Locale</code> at the specified index
   */
  public Locale localeList(int index)
  {
    return localeList.get(index);
  }

  /**
   * Supports an array attribute of <code>Locale</code>
   * records in this view.
   */
  public class _LocaleList extends LocaleArray
  {
    /**
     * Private, so only the enclosing PrintAgent creates this attribute, always bound to
     * Meta.localeList.
     */
    private _LocaleList()
    {
      super(Meta.localeList);
    }

    /**
     * Ignores the meta argument and always returns a new empty list bound to Meta.localeList.
     */
    protected FndAttribute newAttribute(FndAttributeMeta meta)
    {
      return new _LocaleList();
    }
  }

  /**
   * Metadata class for the attributes of different types and the
   * compound attributes in <code>PrintAgent</code>.
   */
  static public class Meta
  {
    public static final FndAttributeMeta maxJobs =
      new FndAttributeMeta(viewMeta, "MAX_JOBS", "", 0);

    public static final FndAttributeMeta queue =
      new FndAttributeMeta(viewMeta, "QUEUE", "", 0, 200);

    public static final FndAttributeMeta defaultLanguage =
      new FndAttributeMeta(viewMeta, "DEFAULT_LANGUAGE", "", 0, 2);

    public static final FndAttributeMeta debug =
      new FndAttributeMeta(viewMeta, "DEBUG", "", 0);

    public static final FndAttributeMeta debugLevel =
      new FndAttributeMeta(viewMeta, "DEBUG_LEVEL", "", 0);

    public static final FndAttributeMeta debugFile =
      new FndAttributeMeta(viewMeta, "DEBUG_FILE", "", 0, 100);

    public static final FndAttributeMeta url =
      new FndAttributeMeta(viewMeta, "URL", "", 0, 300).setDefinition("Distributed Print Agent URL");

    /**
     * Items of this compound attribute are described by LogicalPrinter.viewMeta, which matches the
     * item type of _LogicalPrinters.
     */
    public static final FndCompoundAttributeMeta logicalPrinters =
      new FndCompoundAttributeMeta(viewMeta, "LOGICAL_PRINTERS", LogicalPrinter.viewMeta);

    /**
     * Items of this compound attribute are described by Locale.viewMeta, which matches the item
     * type of _LocaleList.
     */
    public static final FndCompoundAttributeMeta localeList =
      new FndCompoundAttributeMeta(viewMeta, "LOCALE_LIST", Locale.viewMeta);
  }
}
