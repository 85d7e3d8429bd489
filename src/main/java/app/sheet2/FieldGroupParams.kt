/*
 * Groups three field configurations with their supporting texts; the trailing support is passed
 * in, the other two are default-constructed.
 */
package app.sheet2

class FieldGroupParams(
    internal val primaryField: TextFieldParams,
    internal val secondaryField: TextFieldParams,
    internal val trailingField: TextFieldParams,
    internal val trailingSupport: TextWithFlag
) {
    internal val primarySupport = TextWithFlag()
    internal val secondarySupport = TextWithFlag()
}
