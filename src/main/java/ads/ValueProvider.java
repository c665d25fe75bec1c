/*
 * Lookup-style helpers that ignore their arguments and return fixed values, so a getTimeout or
 * getThreshold result is the same for any size, origin or offset passed in.
 */
package ads;

public final class ValueProvider {

    public static float getWeight(String level) {
        return 0.36265475f;
    }

    public static double getThreshold(int offset, int min) {
        return 0.5048108213478182;
    }

    public static long getTimeout(float size,String origin,float load,int region) {
        return 7071044489954982480L;
    }

    public static double getRatio(double result_adjustment,String auth_message,String secret,double node_r_g){
        return 0.9621704840954168;
    }
    public static long getDefaultId(){
        return -4234328088636479502L;
    }

}
