package tv.cybedex.tucano.core.restservice;

/**
 * Payload of a response that carries no data of its own beyond the envelope (for example adding
 * or removing a favourite); the base type of the other result payloads.
 */
public class BaseResult {
}
