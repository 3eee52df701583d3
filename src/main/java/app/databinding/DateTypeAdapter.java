/*
 * Converts between JsonValue and Date for a ModelMapper, parsing the wrapped value into epoch
 * milliseconds on read and formatting milliseconds back on write, both through DateUtils2 with the
 * same first argument.
 */
package app.databinding;

import java.util.Date;

public class DateTypeAdapter implements ModelMapper {
    @Override
    public Object toModel(JsonValue json) {
        return  readDate(json);
    }

    @Override
    public JsonValue toDto(Object model) {
        return writeDate((Date) model);
    }

    public Date readDate(JsonValue value) {
        return new Date(DateUtils2.parseToMillis("", value.value.toString()));
    }

    public JsonValue writeDate(Date value) {
        return JsonValue.wrap(DateUtils2.formatMillis("", value.getTime()));
    }
}
