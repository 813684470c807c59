package net.valbevan.global;

/**
 * Not used yet: Main only holds a field of it.
 */
public class Guarder {
}
