#!/usr/bin/env python3
"""Finds the largest set of first-commit .java files that compile together (iterating javac), prints the excluded ones."""
import subprocess, sys, os, re, tempfile, shutil
root = sys.argv[1]; cp = open(sys.argv[2]).read().strip()
kt = tempfile.mkdtemp(prefix='ktc-'); subprocess.run([sys.executable, os.path.join(os.path.dirname(os.path.abspath(__file__)), 'ktclasses.py'), os.path.join(root, 'app/target/classes'), kt]); cp = cp + ':' + kt
src = os.path.join(root, 'src/main/java')
extra = [os.path.join(root, 'stubs'), os.path.join(root, 'app/target/generated-sources/r')]
files = sorted(os.path.join(dp, f) for dp, _, fs in os.walk(src) for f in fs if f.endswith('.java'))
keep = [f for f in files if not re.search(r'\.\d+\.java$', f)]
others = [os.path.join(dp, f) for d in extra for dp, _, fs in os.walk(d) for f in fs if f.endswith('.java')]
tmp = tempfile.mkdtemp(prefix='fixpoint-'); out = os.path.join(tmp, 'classes'); argf = os.path.join(tmp, 'args')
while True:
    os.makedirs(out, exist_ok=True)
    open(argf, 'w').write('\n'.join('"%s"' % f for f in keep + others))
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-proc:none', '-implicit:none', '-d', out, '-cp', cp, '@' + argf], capture_output=True, text=True)
    bad = set(m.group(1) for m in re.finditer(r'^(/\S+\.java):\d+: error', r.stderr, re.M))
    badk = [f for f in keep if f in bad]
    print(len(keep), 'kept,', len(badk), 'with errors', file=sys.stderr)
    if r.returncode == 0 or not badk:
        if r.returncode: print(r.stderr[-3000:], file=sys.stderr)
        break
    keep = [f for f in keep if f not in bad]
shutil.rmtree(tmp, ignore_errors=True)
ex = sorted(set(files) - set(keep))
for f in ex: print(os.path.relpath(f, src))
