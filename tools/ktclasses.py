#!/usr/bin/env python3
"""Copies the classes that Kotlin compiled (SourceFile attribute *.kt) from app/target/classes into OUT."""
import os, re, shutil, sys
src, out = sys.argv[1], sys.argv[2]
shutil.rmtree(out, ignore_errors=True)
for dp, _, fs in os.walk(src):
    for f in fs:
        if f.endswith('.class'):
            p = os.path.join(dp, f); b = open(p, 'rb').read()
            if re.search(rb'[A-Za-z0-9_]+\.kt', b) and b'kotlin/Metadata' in b:
                d = os.path.join(out, os.path.relpath(dp, src)); os.makedirs(d, exist_ok=True); shutil.copy(p, d)
