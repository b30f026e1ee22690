package text;

/**
 * Base of the StringFunctions facade, which holds all of its functions itself.
 */
abstract class StringFunctionsBase {
}
