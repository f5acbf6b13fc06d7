/*
 * Declares shop.Order as an empty public class with no members.
 */
package shop;

public class Order {
}
