/*
 * Holds three boolean request flags and hands out independent copies.
 */
package app.download2;

public class RequestOptions implements Cloneable {
   public boolean forceNewConnection = false;
   public boolean allowResume = true;
   public boolean keepAlive = true;

   /**
    * A shallow clone is a full copy because every field is a primitive boolean.
    */
   public RequestOptions copy() {
      try {
         return (RequestOptions)super.clone();
      } catch (CloneNotSupportedException e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public Object clone() {
      return this.copy();
   }
}
