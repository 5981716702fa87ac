// Stand-in for the IFS Foundation interface ifs.fnd.ifw.validation.ValidationConstants (the code passes its group codes as numbers).
package ifs.fnd.ifw.validation;

public interface ValidationConstants
{
}
