// Stand-in for the printer SDK's BasicCPCLArg: the base of CPCL arguments.
package com.printer.psdk.cpcl.args;

public abstract class BasicCPCLArg<T extends BasicCPCLArg<T>> {
    public abstract String header();
}
