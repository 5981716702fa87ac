package ifs.application.connectadministration;

import ifs.fnd.base.ParseException;
import ifs.fnd.base.SystemException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.serialization.FndTokenReader;

/**
 * <code>PrintAgentArray</code> is a collection of <code>PrintAgent</code>s
 */
public class PrintAgentArray extends FndAbstractArray
{
  /**
   * Creates and initializes a new <code>PrintAgentArray</code>.
   */
  public PrintAgentArray()
  {}

  /**
   * Creates and initializes a new <code>PrintAgentArray</code>
   * with the specified metadata.
   * @param meta the metadata
   */
  public PrintAgentArray(FndAttributeMeta meta)
  {
    super(meta);
  }

  /**
   * Creates and initializes a new <code>PrintAgentArray</code> as a compound
   * attribute with the specified metadata and parent reference.
   * @param meta the metadata
   * @param parentKeyInParent the parent reference
   */
  public PrintAgentArray(FndAttributeMeta meta, FndCompoundReference parentKeyInParent)
  {
    super(meta, parentKeyInParent);
  }

  /**
   * Adds the specified <code>PrintAgent</code> to this collection.
   * @param record the <code>PrintAgent</code> to add
   * @return <code>true</code> if was added, <code>false</code> otherwise
   */
  public boolean add(PrintAgent record)
  {
    // This typed overload accepts only PrintAgent records. The base class performs the actual
    // insert.
    return internalAdd(record);
  }

  /**
   * Adds the specified <code>PrintAgent</code> to a position in this collection.
   * @param index the position to add to
   * @param record the <code>PrintAgent</code> to add
   */
  public void add(int index, PrintAgent record)
  {
    internalAdd(index, record);
  }

  /**
   * Adds the specified <code>PrintAgent</code>s to this collection.
   * @param array the <code>PrintAgent</code>s to add
   */
  public void add(PrintAgentArray array)
  {
    internalAdd(array);
  }

  /**
   * Assigns the specified <code>PrintAgentArray</code> to this collection.
   * @param from the <code>PrintAgentArray</code> to be assigned
   * @throws ifs.fnd.base.SystemException
   */
  public void assign(PrintAgentArray from)
    throws SystemException
  {
    assign(from, true);
  }

  /**
   * Checks if the specified <code>PrintAgent</code> exists in this collection.
   * @param record the <code>PrintAgent</code> to check
   * @return <code>true</code> if it exists, <code>false</code> otherwise
   */
  public boolean contains(PrintAgent record)
  {
    return internalContains(record);
  }

  /**
   * Checks if the specified <code>PrintAgent</code> equals this collection.
   * @param record the <code>PrintAgent</code> to check
   * @return <code>true</code> if equal, <code>false</code> otherwise
   */
  public boolean equals(PrintAgent record)
  {
    // This overload takes a PrintAgent, so it does not override Object.equals(Object). Calls made
    // through an Object reference do not reach it.
    return internalEquals(record);
  }

  /**
   * Returns the first item in this collection.
   * @return the first item
   */
  public PrintAgent firstElement()
  {
    // The cast throws ClassCastException if the stored item is not a PrintAgent. The same holds
    // for the other typed getters below.
    return (PrintAgent)internalFirstElement();
  }

  /**
   * Returns the item at the specified index.
   * @param index an item index
   * @return <code>PrintAgent</code> at the specified index
   */
  public PrintAgent get(int index)
  {
    return (PrintAgent)internalGet(index);
  }

  /**
   * Returns the position of a specified <code>PrintAgent</code> in this collection.
   * @param record the <code>PrintAgent</code> to check
   * @return index of the <code>PrintAgent</code>
   */
  public int indexOf(PrintAgent record)
  {
    return internalIndexOf(record);
  }

  /**
   * Returns the last item in this collection.
   * @return the last item
   */
  public PrintAgent lastElement()
  {
    return (PrintAgent)internalLastElement();
  }

  /**
   * Returns the last position of a specified <code>PrintAgent</code> in this collection.
   * @param record the <code>PrintAgent</code> to check
   * @return last index of the <code>PrintAgent</code>
   */
  public int lastIndexOf(PrintAgent record)
  {
    return internalLastIndexOf(record);
  }

  /**
   * Removes an item from this collection at the specified position.
   * @param index an item index
   * @return removed <code>PrintAgent</code> at the specified index
   */
  public PrintAgent remove(int index)
  {
    return (PrintAgent)internalRemove(index);
  }

  /**
   * Replaces the specified <code>PrintAgent</code> at the specified position
   * @param index an item index
   * @param record the <code>PrintAgent</code> to replace
   * @return replaced <code>PrintAgent</code>
   */
  public PrintAgent set(int index, PrintAgent record)
  {
    return (PrintAgent)internalSet(index, record);
  }

  /**
   * Items created by the collection itself are always new, empty PrintAgent records.
   */
  public FndAbstractRecord newRecord()
  {
    return new PrintAgent();
  }

  /**
   * Each item read from the stream is parsed into a new PrintAgent. A ParseException from the
   * stream propagates to the caller, and no record is returned.
   */
  protected FndAbstractRecord newRecord(FndTokenReader stream)
    throws ParseException
  {
    PrintAgent record = new PrintAgent();
    record.parse(stream);
    return record;
  }

  /**
   * The returned array has the given metadata but no parent reference.
   */
  protected FndAttribute newAttribute(FndAttributeMeta meta)
  {
    return new PrintAgentArray(meta);
  }
}
