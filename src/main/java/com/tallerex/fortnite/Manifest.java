package com.tallerex.fortnite;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.dazoi.neighbor.royale.permission.C2D_MESSAGE";
    }
}
