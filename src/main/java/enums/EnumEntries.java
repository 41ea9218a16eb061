package enums;

import java.util.List;

/** The entries of one enum class, as a read-only list in ordinal order. */
public interface EnumEntries extends List<Object> {
}
